package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplied by the app, as data binding 1.3.1 expects: DataBindingUtil creates one with new and asks
 * it for bindings. That instance merges the app's mapper with the mappers it depends on; the same
 * class is the base of every DataBinderMapperImpl.
 */
public class DataBinderMapper {
    /** Read by ViewDataBinding when it loads; 14 or more makes bindings keep their views in tags. */
    public static final int TARGET_MIN_SDK = 21;

    private List<DataBinderMapper> mMappers;

    public DataBinderMapper() {
    }

    /** Only the instance DataBindingUtil makes merges; subclasses answer for themselves. */
    private boolean isMerged() {
        return getClass() == DataBinderMapper.class;
    }

    /** Built on first use: subclasses run this constructor, so building it there would recurse. */
    private synchronized List<DataBinderMapper> mappers() {
        if (mMappers == null) {
            List<DataBinderMapper> out = new ArrayList<>();
            add(out, new HashSet<Class<?>>(), new com.belnedor.kmusic.DataBinderMapperImpl());
            mMappers = out;
        }
        return mMappers;
    }

    private static void add(List<DataBinderMapper> out, Set<Class<?>> seen, DataBinderMapper mapper) {
        if (mapper == null || mapper.getClass() == DataBinderMapper.class || !seen.add(mapper.getClass())) {
            return;
        }
        out.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(out, seen, dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (!isMerged()) {
            return null;
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (!isMerged()) {
            return null;
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        if (!isMerged()) {
            return 0;
        }
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        if (!isMerged()) {
            return null;
        }
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
