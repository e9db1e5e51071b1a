package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's mapper and, through it, the libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
