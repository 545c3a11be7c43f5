/*
 * Builds a lazily loaded RxJava Observable of a configuration response, plus helpers for the
 * request and response around it. call() wires a CacheLoader, made from IfEmptyCaller.INSTANCE and
 * ConfigResponse.jsonSerializer, into an OnSubscribeMap that applies ResponseMapper.INSTANCE, so
 * no loading happens until something subscribes. access$9000 builds a GET request whose URL is
 * decodeChars output passed through BaseApi.resolveBaseUrl, and access$10500 hands a response's
 * payload to ConfigService.Client.access$9000. Several methods advance the shared static counters
 * counterA and counterB, and in some methods their parity picks the branch.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;

final class ClientInitializer implements ResultCallable4 {
   /**
    * Shared branch counters: each update stores a non-negative sum modulo 128, so both stay within
    * 0..127; counterA starts at 1 and counterB at 0.
    */
   static int counterA = 1;
   static int counterB;
   /**
    * Four key chars that decodeChars passes to CipherUtil.decryptPair, in the order charB, charC,
    * charD, charA.
    */
   private static char charA = '\u3d04';
   private static char charB = '\u491f';
   private static char charC = '\u3028';
   private static char charD = '\u3794';

   @Override
   public final Object call() {
      boolean simulateFailure = CacheLoader.simulateFailure;
      IfEmptyCaller caller;
      try {
         caller = IfEmptyCaller.INSTANCE;
      } catch (Exception e) {
         throw e;
      }
      Observable observable;
      try {
         JsonSerializer serializer = ConfigResponse.jsonSerializer;
         // OnSubscribeMap applies the mapper to each item the loader emits, but only once the
         // returned Observable is subscribed.
         CacheLoader loader = new CacheLoader<>(caller, serializer);
         ResponseMapper mapper = ResponseMapper.INSTANCE;
         // RxJavaHooks.onCreate lets an installed RxJava plugin hook wrap the OnSubscribe before
         // unsafeCreate builds the Observable around it.
         Observable.OnSubscribe onSubscribe = RxJavaHooks.onCreate(new OnSubscribeMap(loader, mapper));
         observable = Observable.unsafeCreate(onSubscribe);
      } catch (Exception e) {
         throw e;
      }
      // Advances counterA from counterB; the returned observable does not depend on this step.
      int step = counterB + 1;
      counterA = step % 128;
      int parity = step % 2;
      return observable;
   }

   // Builds a GET request for the decoded base URL.
   static okhttp3.Request access$9000() {
      // The parity of counterA + 3 picks the branch: for example counterA 1 gives 4, which is
      // even, so the second branch runs.
      int step = counterA + 3;
      counterB = step % 128;
      build: {
         okhttp3.Request.Builder builder;
         if ((step % 2 != 0 ? 39 : 50) != 50) {
            RequestFactory requestFactory = BaseApi.requestFactory;
            // The decoded string is interned before BaseApi.resolveBaseUrl turns it into the
            // request URL; method GET is given a null body.
            builder = ApiClient2.newRequestBuilder()
                    .url(BaseApi.resolveBaseUrl(decodeChars(new char[]{}).intern())).method("GET", null);
            okhttp3.HttpUrl url = builder.build().url();
            try {
               int length = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }
            if (url == null) {
               break build;
            }
         } else {
            RequestFactory requestFactory = BaseApi.requestFactory;
            builder = ApiClient2.newRequestBuilder()
                    .url(BaseApi.resolveBaseUrl(decodeChars(new char[]{}).intern())).method("GET", null);
            // A request without a URL leaves the labelled block and reaches the
            // IllegalStateException at the end instead of being returned.
            if (builder.build().url() == null) {
               break build;
            }
         }
         // build() is called again here, so the returned Request is a fresh object, not the one
         // used for the URL check.
         okhttp3.Request request = builder.build();
         int nextStep = counterA + 121;
         counterB = nextStep % 128;
         int parity = nextStep % 2;
         return request;
      }
      throw new IllegalStateException("url == null");
   }

   /**
    * When it returns, it returns its argument unchanged, and a null response skips the payload
    * step and comes back as null. In the branch taken when counterA + 85 is even, a non-null
    * payload is handed to ConfigService.Client.access$9000 first. Any Throwable that escapes is
    * rethrown through sneakyThrow without being wrapped.
    */
   static ConfigResponse access$10500(ConfigResponse response) {
      try {
         Exception error;
         if (response != null) {
            int step = counterA + 85;
            ClientInitializer.counterB = step % 128;
            if (step % 2 != 0) {
               ConfigPayload payload;
               try {
                  payload = response.payload;
               } catch (Exception e) {
                  error = e;
                  throw error;
               }
               int marker;
               try {
                  ((ClientInitializer) null).superHashCode();
                  marker = payload != null ? 81 : 48;
               } catch (Throwable e) {
                  throw e;
               }
               if (marker != 48) {
                  ConfigService.Client.access$9000(response.payload);
               }
            } else if ((response.payload != null ? 59 : 40) == 59) {
               ConfigService.Client.access$9000(response.payload);
            }
         }
         int current;
         try {
            current = ClientInitializer.counterB;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         int step = current + 15;
         int next = step % 128;
         try {
            counterA = next;
         } catch (Exception e) {
            throw e;
         }
         int parity = step % 2;
         return response;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Decodes the input two chars at a time; the first decoded char holds the length.
   static String decodeChars(char[] encoded) {
      // Each pair read at index and index + 1 is written back to the same two slots of decoded, so
      // output positions match input positions.
      char[] decoded = new char[encoded.length];
      char[] pair = new char[2];
      int index = 0;

      // The input length must be even, because every pass reads two chars; for six chars the loop
      // runs with index 0, 2 and 4.
      while ((index < encoded.length ? 0 : 1) == 0) {
         int step = counterA + 43;
         counterB = step % 128;
         int parity = step % 2;
         pair[0] = encoded[index];
         int next = index + 1;
         pair[1] = encoded[next];
         // After decryptPair is called on pair, its two slots are copied into decoded at the same
         // positions.
         CipherUtil.decryptPair(pair, charB, charC, charD, charA);
         decoded[index] = pair[0];
         decoded[next] = pair[1];
         index += 2;
         int nextStep = counterB + 99;
         counterA = nextStep % 128;
         int nextParity = nextStep % 2;
      }

      // The first decoded char is read as a count, and the result is the next count chars: a count
      // of 4 returns decoded[1] through decoded[4], so the count must not exceed encoded.length -
      // 1.
      char length = decoded[0];
      return new String(decoded, 1, length);
   }

   /**
    * Throws any Throwable, checked or not, without declaring it, because the cast to T is
    * unchecked and erased; callers write throw sneakyThrow(t) so the compiler sees the path end,
    * though it never returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns Object's hashCode for this instance through super.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
