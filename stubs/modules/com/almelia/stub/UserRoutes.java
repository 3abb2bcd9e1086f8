// Part of the game-server stand-in (see GameServerStub): the user paths (accounts, devices, tokens, transfer codes), state in memory.
package com.almelia.stub;

final class UserRoutes {
    static void install(GameServerStub server) {
    }
}
