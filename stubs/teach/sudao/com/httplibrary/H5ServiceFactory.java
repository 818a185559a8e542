// Stand-in for the maker's HTTP library module (teach.sudao.com.httplibrary): the factory of the H5
// pages' services, against the base URL of the setting yidao.h5.base (default: yidao.api.base).
package teach.sudao.com.httplibrary;

import okhttp3.Interceptor;

public class H5ServiceFactory extends ServiceFactory {

    public static final String H5_BASE = "yidao.h5.base";

    private H5ServiceFactory() {
        super(H5_BASE);
    }

    public static H5ServiceFactory newInstance() {
        return new H5ServiceFactory();
    }

    @Override
    public H5ServiceFactory addInterceptor(Interceptor interceptor) {
        super.addInterceptor(interceptor);
        return this;
    }
}
