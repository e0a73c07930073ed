// Stand-in for the ButterFork view-binding runtime (butterfork.ButterFork), which no registry serves.
// A small working replacement: bind finds the generated Target$$ViewBinder class by name and runs it;
// unbind runs the same binder's unbind. Only the members this app calls are here.
package butterfork;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterFork {

    /** Implemented by each generated Target$$ViewBinder class. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Looks views up in a source (an activity or a view) for the generated binders. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            protected Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            protected Context getContext(Object source) {
                return (Activity) source;
            }
        };

        protected abstract View findView(Object source, int id);

        protected abstract Context getContext(Object source);

        /** Returns the view with this id; a missing view fails, naming the id and {@code who} wants it. */
        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view '" + idName(source, id) + "' with ID " + id
                        + " for " + who + " was not found in " + source.getClass().getName() + ".");
            }
            return view;
        }

        /** Returns the view as the type of the field it is assigned to. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        private String idName(Object source, int id) {
            try {
                return getContext(source).getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                return String.valueOf(id);
            }
        }
    }

    /** Used for a class that neither it nor any of its app superclasses has a generated binder for. */
    private static final ViewBinder<Object> NO_BINDER = new ViewBinder<Object>() {
        @Override
        public void bind(Finder finder, Object target, Object source) {
        }

        @Override
        public void unbind(Object target) {
        }
    };

    private static final Map<Class<?>, ViewBinder<Object>> BINDERS = new LinkedHashMap<>();

    public static void bind(Activity target) {
        bind(target, target, Finder.ACTIVITY);
    }

    public static void bind(View target) {
        bind(target, target, Finder.VIEW);
    }

    public static void bind(Object target, View source) {
        bind(target, source, Finder.VIEW);
    }

    public static void unbind(Object target) {
        findBinder(target.getClass()).unbind(target);
    }

    private static void bind(Object target, Object source, Finder finder) {
        findBinder(target.getClass()).bind(finder, target, source);
    }

    /** The binder of the class itself, else of its nearest superclass that has one. */
    @SuppressWarnings("unchecked")
    private static synchronized ViewBinder<Object> findBinder(Class<?> cls) {
        ViewBinder<Object> binder = BINDERS.get(cls);
        if (binder != null) {
            return binder;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.")) {
            return NO_BINDER;
        }
        try {
            binder = (ViewBinder<Object>) Class.forName(name + "$$ViewBinder", true, cls.getClassLoader())
                    .newInstance();
        } catch (ClassNotFoundException e) {
            binder = findBinder(cls.getSuperclass());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to create view binder for " + name, e);
        }
        BINDERS.put(cls, binder);
        return binder;
    }
}
