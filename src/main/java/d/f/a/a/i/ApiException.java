package d.f.a.a.i;

/**
 * A failed request (network, HTTP or parsing), as the subscribers get it.
 */
public class ApiException extends Exception {
    public ApiException(Throwable cause) {
        // The message is the cause's and may be null.
        super(cause.getMessage(), cause);
    }
}
