package androidx.databinding;

/**
 * Written by hand as the Android build generates it: DataBindingUtil instantiates this class and
 * reaches the app's own mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telnonex.healthpassport.DataBinderMapperImpl());
    }
}
