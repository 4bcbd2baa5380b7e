/* The API server stand-in's endpoints for the jobs of area B (see ApiServer and ../shared/JOBS.md). */
package com.seltano.jkxr.server;

class RoutesB {

    static void register(ApiServer s) {
    }
}
