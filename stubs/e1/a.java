// Stand-in for BaseRecyclerViewAdapterHelper's item provider, under the obfuscated name the app's adapters extend.
package e1;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Item provider on untyped items: subclasses give the view type, the layout and convert.
 */
public abstract class a extends BaseItemProvider<Object> {
}
