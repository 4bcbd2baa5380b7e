/* The API server stand-in's endpoints for the jobs of area F (see ApiServer and ../shared/JOBS.md). */
package com.seltano.jkxr.server;

class RoutesF {

    static void register(ApiServer s) {
    }
}
