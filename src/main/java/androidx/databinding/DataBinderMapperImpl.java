package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from (written by hand: the DataBinding compiler does not
 * run): the app's own mapper, which brings in the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.kr.aldawaa.DataBinderMapperImpl());
  }
}
