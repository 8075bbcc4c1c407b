// Stand-in for stark.common.basic.adaptermutil.StkProviderMultiAdapter of the stark.common.basic library.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Provider adapter whose data items all use view type 1; the provider added last for a view type
 * draws it.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
        super();
    }

    /**
     * Takes providers of any item type, such as the {@code e1.a} providers typed on Object.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void addItemProvider(@NonNull BaseItemProvider provider) {
        super.addItemProvider(provider);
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
