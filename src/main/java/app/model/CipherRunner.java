package app.model;

import com.p1.mobile.putong.api.api.NKResult;

public final class CipherRunner {
    public static NKResult runCipher(byte[] keyBytes, byte[] input, byte[] iv) {
        byte[] output;
        try {
            Object provider = ((Class<?>) ClassLoaderHelper.loadClass(5, 40, '\u0e90')).getDeclaredConstructor().newInstance();
            Object wrapper = ((Class<?>) ClassLoaderHelper.loadClass(5, 45, '\u92fa'))
                    .getDeclaredConstructor((Class<?>) ClassLoaderHelper.loadClass(5, 0, '\u0000')).newInstance(provider);
            Object cipher = ((Class<?>) ClassLoaderHelper.loadClass(5, 60, '\ue70a'))
                    .getDeclaredConstructor((Class<?>) ClassLoaderHelper.loadClass(5, 0, '\u0000')).newInstance(wrapper);
            Object key = ((Class<?>) ClassLoaderHelper.loadClass(5, 65, '\u0000'))
                    .getDeclaredConstructor(byte[].class).newInstance(keyBytes);
            Object params = ((Class<?>) ClassLoaderHelper.loadClass(5, 70, '\u0000'))
                    .getDeclaredConstructor((Class<?>) ClassLoaderHelper.loadClass(5, 10, '\u0000'), byte[].class)
                    .newInstance(key, iv);
            ((Class<?>) ClassLoaderHelper.loadClass(5, 60, '\ue70a'))
                    .getMethod("", boolean.class, (Class<?>) ClassLoaderHelper.loadClass(5, 10, '\u0000'))
                    .invoke(cipher, true, params);
            int inputLength = input.length;
            int outputSize = (Integer) ((Class<?>) ClassLoaderHelper.loadClass(5, 60, '\ue70a'))
                    .getMethod("getOutputSize", int.class)
                    .invoke(cipher, inputLength);
            output = new byte[outputSize];
            int updateLength = input.length;
            int written = (Integer) ((Class<?>) ClassLoaderHelper.loadClass(5, 60, '\ue70a'))
                    .getMethod("", byte[].class, int.class, int.class, byte[].class, int.class)
                    .invoke(cipher, input, 0, updateLength, output, 0);
            ((Integer) ((Class<?>) ClassLoaderHelper.loadClass(5, 60, '\ue70a')).getMethod("doFinal", byte[].class, int.class)
                    .invoke(cipher, output, written)).intValue();
        } catch (Throwable e) {
            // Reflection wraps failures; rethrow the underlying cause when there is one
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return new NKResult(output, iv);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
