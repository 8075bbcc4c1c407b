// Stand-in for the data binding mapper generated in the com.valtaza.common.res library, which has no bound layout.
package com.valtaza.common.res;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Mapper of a library module without bound layouts: it maps no layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
