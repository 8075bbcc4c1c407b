package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's mapper and, through it, every dependency mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's mapper is added here; the library mappers arrive through its
     * collectDependencies.
     */
    public DataBinderMapperImpl() {
        addMapper(new baya.youy.outu.DataBinderMapperImpl());
    }
}
