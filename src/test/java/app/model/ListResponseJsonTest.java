package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListResponseJsonTest {

    /** A list response's paging and total item count come back from its own JSON. */
    @Test
    public void pagingAndTotalSurviveAJsonRoundTrip() {
        ErrorResponse status = new ErrorResponse();
        status.code = 200;
        status.paging = new PagingInfo();
        status.paging.next = "/users?offset=20";
        status.total = 42;

        ErrorResponse read = ErrorResponse.jsonSchema.fromJson(status.toJson());

        assertEquals("/users?offset=20", read.paging.next);
        assertEquals(42, read.total);
    }
}
