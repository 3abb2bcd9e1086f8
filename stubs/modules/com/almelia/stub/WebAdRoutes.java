// Part of the game-server stand-in (see GameServerStub): the web-ad request, state in memory.
package com.almelia.stub;

final class WebAdRoutes {
    static void install(GameServerStub server) {
    }
}
