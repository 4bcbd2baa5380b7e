/* The API server stand-in's endpoints for the jobs of area G (see ApiServer and ../shared/JOBS.md). */
package com.seltano.jkxr.server;

class RoutesG {

    static void register(ApiServer s) {
    }
}
