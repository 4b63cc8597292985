/*
 * Root data-binding mapper; its single registered mapper receives every lookup for layouts and
 * binding ids.
 */
package androidx.databinding;

/**
 * The mapper the data-binding runtime creates by this name (DataBindingUtil's default mapper);
 * as the one data-binding compilers generate for an app, it merges in the app module's mapper,
 * which chains the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Added once, in the constructor, before any lookup.
        addMapper(new com.lorvonix.flashlight.DataBinderMapperImpl());
    }
}
