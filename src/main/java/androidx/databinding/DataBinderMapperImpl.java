package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (written by hand: no data binding compiler here). It hands
 * the app's layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app module's mapper is merged; nothing else is added here.
        addMapper(new com.jalrorio.vphone.DataBinderMapperImpl());
    }
}
