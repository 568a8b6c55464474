/*
 * Performs the connection step of an interceptor chain. It checks that the call can still take an
 * exchange, asks the call's ExchangeFinder for a connection and codec, records the new Exchange on
 * the call, marks both bodies open and hands the request to the rest of the chain with that
 * exchange attached. Connection failures are reported to the finder before they propagate, and any
 * throwable leaves through sneakyThrow unchanged.
 */
package connection;

import java.io.IOException;
import java.util.Objects;

import http.Client;
import http.Interceptor;
import http.Response;

import httpchain.ExchangeCodec;
import httpchain.RealInterceptorChain;

public final class ConnectInterceptor implements Interceptor {
    public static final ConnectInterceptor instance = new ConnectInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            HttpCall call = realChain.call;
            // The call's flags are read under its own lock; a released call, or one with a body
            // still open from an earlier exchange, cannot start another.
            synchronized (call) {
                if (!call.acceptingExchanges) {
                    throw new IllegalStateException("released".toString());
                }
                if (!(!call.responseBodyOpen)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!(!call.requestBodyOpen)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            ExchangeFinder exchangeFinder = call.exchangeFinder;
            Client client = call.client;
            ExchangeCodec codec;
            try {
                // The last argument is true for every method except GET, for example POST or PUT.
                codec = exchangeFinder.find(realChain.connectTimeout, realChain.readTimeout, realChain.writeTimeout, client.pingIntervalMillis, !Objects.equals(realChain.request.method, "GET")).newCodec(client, realChain);
            } catch (RouteException e) {
                // The finder records the first connect error of the route attempt before the
                // exception is rethrown as it is.
                exchangeFinder.trackFailure(e.firstConnectException);
                throw e;
            } catch (IOException e2) {
                // Other I/O errors are recorded too, then wrapped so callers see a single
                // RouteException type for connection failures.
                exchangeFinder.trackFailure(e2);
                throw new RouteException(e2);
            }
            Exchange exchange = new Exchange(call, call.eventListener, exchangeFinder, codec);
            call.scopedExchange = exchange;
            call.exchange = exchange;
            // Both flags are set under the lock, so the checks above fail for any further attempt
            // while this exchange holds the bodies open.
            synchronized (call) {
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            // Cancellation is checked only after the exchange exists, so a call cancelled while
            // connecting still ends with an IOException here.
            if (call.canceled) {
                throw new IOException("Canceled");
            }
            return RealInterceptorChain.copy(realChain, 0, exchange, null, 61).proceed(realChain.request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
