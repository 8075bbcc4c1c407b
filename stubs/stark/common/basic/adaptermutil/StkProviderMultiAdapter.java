// Stand-in for stark.common.basic.adaptermutil.StkProviderMultiAdapter of the stark.common.basic library.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Provider adapter whose data items all use view type 1; the provider added last for a view type
 * draws it.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /**
     * The adapter's data items.
     */
    public List<T> getValidData() {
        return getData();
    }
}
