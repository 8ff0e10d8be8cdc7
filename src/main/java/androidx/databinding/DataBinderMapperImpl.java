package androidx.databinding;

/**
 * Hands this app's mapper, and through its dependencies the base-adapters mapper, to the data
 * binding runtime.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalrafen.shagarah.DataBinderMapperImpl());
    }
}
