package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name, as the data binding compiler would
 * generate it: it hands every layout to the module's own mapper, which in turn collects the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirerex.android.buyer.DataBinderMapperImpl());
  }
}
