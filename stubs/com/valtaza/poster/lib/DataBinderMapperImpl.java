// Stand-in for the data binding mapper generated in the com.valtaza.poster.lib library, which has no bound layout.
package com.valtaza.poster.lib;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Mapper of a library module without bound layouts: it maps no layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
