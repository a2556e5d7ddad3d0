package net.idik.lib.slimadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SlimAdapter (net.idik.lib.slimadapter): a RecyclerView adapter with one layout and
 * injector per data class. The class is read from the injector's type argument
 * (new SlimInjector&lt;Integer&gt;(){...}); an injector whose type cannot be read (a lambda) takes
 * the items no other registration matches, as does the only registration of an adapter.
 */
public class SlimAdapter extends RecyclerView.Adapter<SlimViewHolder> {

    private final List<Class<?>> dataTypes = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final List<SlimInjector<?>> injectors = new ArrayList<>();
    private List<?> data = new ArrayList<>();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        dataTypes.add(dataTypeOf(injector));
        layouts.add(layoutRes);
        injectors.add(injector);
        return this;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public SlimAdapter updateData(List<?> data) {
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    public List<?> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        int fallback = dataTypes.size() == 1 ? 0 : -1;
        for (int i = 0; i < dataTypes.size(); i++) {
            Class<?> type = dataTypes.get(i);
            if (type == null && fallback < 0) {
                fallback = i;
            } else if (type != null && type.isInstance(item)) {
                return i;
            }
        }
        if (fallback < 0) {
            throw new IllegalStateException("No layout registered for " + item.getClass().getName());
        }
        return fallback;
    }

    @Override
    public SlimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlimViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(SlimViewHolder holder, int position) {
        ((SlimInjector<Object>) injectors.get(holder.getItemViewType())).onInject(data.get(position), holder.injector);
    }

    private static Class<?> dataTypeOf(SlimInjector<?> injector) {
        for (Type type : injector.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                return argument instanceof Class ? (Class<?>) argument : null;
            }
        }
        return null;
    }
}
