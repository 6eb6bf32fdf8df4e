package androidx.databinding;

/**
 * What the data binding compiler writes for DataBindingUtil: the mapper of every module, here the
 * app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new grreg.ewrgerg.sadd.DataBinderMapperImpl());
    }
}
