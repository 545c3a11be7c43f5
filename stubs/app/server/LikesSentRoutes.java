/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the "my likes" page's list,
 * the accounts the signed-in account liked that have not answered (Social). The app asks for it on
 * a hidden path that comes out empty, so the request reaches the root with its page size ("limit");
 * the server tells it by that.
 */
package app.server;

import app.server.ReplacementServer.Reply;

public final class LikesSentRoutes {

    private LikesSentRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/", call -> root(server, call));
    }

    /** The root's answer: the likes sent, asked by their page size; PurchaseRoutes' "/*" hands the root on here. */
    static Reply root(ReplacementServer server, ReplacementServer.Call call) throws Exception {
        return call.param("limit") != null ? CardRoutes.liked(server, call) : Reply.error(404, "no route: " + call.path);
    }
}
