package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name: it merges the app's own mapper (the data
 * binding compiler would generate this class).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.cyvirex.selltogether.DataBinderMapperImpl());
    }
}
