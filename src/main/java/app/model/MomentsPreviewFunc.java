package app.model;

import rx.functions.Func1;

/**
 * The preview screens' one-argument function (RxJava's Func1 under the name the renamed copy gave it).
 */
public interface MomentsPreviewFunc<T, R> extends Func1<T, R> {
}
