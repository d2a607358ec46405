package androidx.databinding;

/**
 * Looked up by name by DataBindingUtil: the mapper of the app module, which brings in the mappers
 * of the modules it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The by-name lookup needs this no-argument constructor.
   */
  DataBinderMapperImpl() {
    addMapper(new com.bravalia.qualetec.DataBinderMapperImpl());
  }
}
