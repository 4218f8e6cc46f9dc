/* Stand-in for the course centre's service registry (not available): answers the base address of each
   service type with this server's own address. Written from this project's callers. */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** /registry: {iSchoolId, sServiceType:"A,B"} -> [{sServiceType, sServiceUrl}] for each known type asked. */
final class RegistryApi implements CourseServer.Api {

    @Override
    public void register(CourseServer server) {
        server.open("/registry", this::services);
    }

    private Object services(Call c) {
        if (c.store.byId("schools", c.l("iSchoolId")) == null) {
            throw c.fail(404, "学校不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String type : c.s("sServiceType").split(",")) {
            for (JsonObject service : c.store.where("services", row -> Json.s(row, "type").equals(type.trim()))) {
                out.add(Json.obj("sServiceType", type.trim(), "sServiceUrl", c.server.getBaseUrl() + Json.s(service, "path")));
            }
        }
        return out;
    }
}
