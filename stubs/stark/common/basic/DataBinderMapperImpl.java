// Stand-in for the data binding mapper generated in the stark.common.basic library, which has no bound layout.
package stark.common.basic;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Mapper of a library module without bound layouts: it maps no layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
