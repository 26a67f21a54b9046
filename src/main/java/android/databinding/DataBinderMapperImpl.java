/*
 * Builds the merged binding mapper by adding the app module's mapper to it when constructed.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvetro.homeschoolinteraction.DataBinderMapperImpl());
  }
}
