package app.model;

import com.garvolia.android.injecter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

/**
 * The router of the app's modules: each service or module stands under a path ("/core_service/
 * service"), build(path).navigation() hands out what stands there (null when nothing does), and
 * inject(target) fills the target's @Autowired fields through the target's generated
 * Target$$Injecter$$Autowired class.
 */
public class ServiceRouter {

    private static final ServiceRouter INSTANCE = new ServiceRouter();
    private static final Map<String, Object> routes = new HashMap<>();

    protected ServiceRouter() {
    }

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    /** Puts a provider under its path, as a module does when it is loaded. */
    public static synchronized void register(String path, Object provider) {
        routes.put(path, provider);
    }

    public static Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Fills the target's @Autowired fields. A target without a generated injector is left as it is.
     */
    public static void inject(Object target) {
        ISyringe syringe;
        try {
            Class<?> injector = Class.forName(target.getClass().getName() + "$$Injecter$$Autowired");
            syringe = (ISyringe) injector.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return;
        }
        syringe.inject(target);
    }

    /** A path on its way to what stands under it. */
    public static final class Postcard {
        public final String path;

        Postcard(String path) {
            this.path = path;
        }

        public Object navigation() {
            synchronized (ServiceRouter.class) {
                return routes.get(path);
            }
        }
    }
}
