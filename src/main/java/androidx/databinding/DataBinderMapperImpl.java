package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yy.tool.DataBinderMapperImpl());
    addMapper(new com.miriria.module_vip.DataBinderMapperImpl());
    addMapper(new com.ja.eoito.DataBinderMapperImpl());
    addMapper(new com.yy.yy_edit_video.DataBinderMapperImpl());
    addMapper(new com.vd.video.DataBinderMapperImpl());
  }
}
