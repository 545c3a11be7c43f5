/*
 * Turns an arbitrary observer object into a GenericLifecycleObserver. Objects that already
 * implement one of the two observer interfaces are wrapped or returned directly. For any other
 * class a kind is computed once and cached, choosing between a ReflectiveGenericLifecycleObserver
 * and one or more generated adapters. Generated adapters are found by a naming rule. A class
 * without its own adapter inherits the adapter constructors of its marked superclass and
 * interfaces, kept in adapterConstructorCache next to the kind.
 */
package app.model;

import android.arch.lifecycle.CompositeGeneratedAdaptersObserver;
import android.arch.lifecycle.FullLifecycleObserver;
import android.arch.lifecycle.FullLifecycleObserverAdapter;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.ReflectiveGenericLifecycleObserver;
import android.arch.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifecycleAdapters {
    // Adapter kind per class: 1 = reflective observer, 2 = generated adapters
    private static Map<Class, Integer> kindCache = new HashMap();
    /**
     * Holds the constructors for each class whose kind is 2. computeAdapterKind fills it before
     * returning 2, so the lookup in adapterFor for a kind-2 class finds a list.
     */
    private static Map<Class, List<Constructor<? extends GeneratedAdapter>>> adapterConstructorCache = new HashMap();

    static GenericLifecycleObserver adapterFor(Object obj) {
        // Checked before GenericLifecycleObserver, so an object implementing both interfaces is
        // wrapped rather than returned as is.
        if (obj instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) obj);
        }
        if (obj instanceof GenericLifecycleObserver) {
            return (GenericLifecycleObserver) obj;
        }
        Class<?> cls = obj.getClass();
        if (getAdapterKind(cls) == 2) {
            List<Constructor<? extends GeneratedAdapter>> list = adapterConstructorCache.get(cls);
            // One constructor yields a single adapter. Several, gathered from the superclass and
            // interfaces, are built in list order and combined into one composite observer.
            if (list.size() == 1) {
                return new SingleGeneratedAdapterObserver(invokeAdapterConstructor(list.get(0), obj));
            }
            GeneratedAdapter[] generatedAdapterArr = new GeneratedAdapter[list.size()];
            for (int i = 0; i < list.size(); i++) {
                generatedAdapterArr[i] = invokeAdapterConstructor(list.get(i), obj);
            }
            return new CompositeGeneratedAdaptersObserver(generatedAdapterArr);
        }
        return new ReflectiveGenericLifecycleObserver(obj);
    }

    private static GeneratedAdapter invokeAdapterConstructor(Constructor<? extends GeneratedAdapter> constructor, Object obj) {
        try {
            // Each adapter constructor takes the observed object. The three checked reflection
            // failures are rethrown as unchecked RuntimeExceptions.
            return constructor.newInstance(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static Constructor<? extends GeneratedAdapter> findAdapterConstructor(Class<?> cls) {
        try {
            Package pkg = cls.getPackage();
            String name = cls.getCanonicalName();
            String packageName = pkg != null ? pkg.getName() : "";
            // Example: for nested class com.example.Outer.Inner the package is com.example and the
            // remainder is Outer.Inner. The name looked up is then
            // com.example.Outer_Inner_LifecycleAdapter. A class with no package name skips the
            // prefix.
            String canonicalName = !packageName.isEmpty() ? name.substring(packageName.length() + 1) : name;
            String adapterName = canonicalName.replace(".", "_") + "_LifecycleAdapter";
            if (!packageName.isEmpty()) {
                adapterName = packageName + "." + adapterName;
            }
            // The adapter must declare a constructor taking exactly this class. It is made
            // accessible because it need not be public.
            Constructor<?> declaredConstructor = Class.forName(adapterName).getDeclaredConstructor(cls);
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            return (Constructor<? extends GeneratedAdapter>) declaredConstructor;
        } catch (ClassNotFoundException unused) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    private static int getAdapterKind(Class<?> cls) {
        // Memoises computeAdapterKind. Superclasses and interfaces are resolved through this
        // method as well, so their kinds and constructor lists are reused across subclasses.
        Integer num = kindCache.get(cls);
        if (num != null) {
            return num.intValue();
        }
        int computeAdapterKind = computeAdapterKind(cls);
        kindCache.put(cls, Integer.valueOf(computeAdapterKind));
        return computeAdapterKind;
    }

    private static int computeAdapterKind(Class<?> cls) {
        ArrayList arrayList;
        // Anonymous and local classes have no canonical name, so no adapter name can be built and
        // the reflective kind is used.
        if (cls.getCanonicalName() == null) {
            return 1;
        }
        Constructor<? extends GeneratedAdapter> findAdapterConstructor = findAdapterConstructor(cls);
        if (findAdapterConstructor != null) {
            adapterConstructorCache.put(cls, Collections.singletonList(findAdapterConstructor));
            return 2;
        } else if (ClassesInfoCache.sInstance.hasLifecycleMethods(cls)) {
            return 1;
        } else {
            Class<?> superclass = cls.getSuperclass();
            if (isLifecycleObserverType(superclass)) {
                // A reflective superclass makes this class reflective too. Otherwise the
                // superclass's constructors start the list, copied so its cached list stays
                // unchanged.
                if (getAdapterKind(superclass) == 1) {
                    return 1;
                }
                arrayList = new ArrayList(adapterConstructorCache.get(superclass));
            } else {
                arrayList = null;
            }
            // Interfaces append their constructors after the superclass's, in declaration order.
            // Example: a superclass with one adapter plus two marked interfaces with one each give
            // a list of three and a composite observer.
            for (Class<?> cls2 : cls.getInterfaces()) {
                if (isLifecycleObserverType(cls2)) {
                    if (getAdapterKind(cls2) == 1) {
                        return 1;
                    }
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.addAll(adapterConstructorCache.get(cls2));
                }
            }
            if (arrayList != null) {
                adapterConstructorCache.put(cls, arrayList);
                return 2;
            }
            // No marked superclass or interface contributed an adapter, so reflection is used.
            return 1;
        }
    }

    private static boolean isLifecycleObserverType(Class<?> cls) {
        return cls != null && LifecycleObserverMarker.class.isAssignableFrom(cls);
    }
}
