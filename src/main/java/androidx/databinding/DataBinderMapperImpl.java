package androidx.databinding;

/** Generated per app by the data-binding compiler; DataBindingUtil instantiates it by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvirio.sleepwell.DataBinderMapperImpl());
    }
}
