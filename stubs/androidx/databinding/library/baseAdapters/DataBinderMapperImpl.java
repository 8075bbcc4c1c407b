// Stand-in for the data binding mapper generated in androidx.databinding:databinding-adapters, which has no bound layout.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Mapper of a library module without bound layouts: it maps no layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
