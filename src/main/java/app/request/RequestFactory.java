/*
 * Contract that builds a Response from a request-type string and a Request.
 */
package app.request;

public interface RequestFactory {
    public interface Response {
    }

    public interface Request {
    }

    Response create(String requestType, Request request);
}
