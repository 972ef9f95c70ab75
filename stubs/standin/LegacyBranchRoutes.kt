// Stand-in for the older app's backend: the branches (crocoit/branches: pharmacy types, and the branches by city, of a type or of all types), of LegacyStandInServer, seeded from stubs/standin/legacy-branches.json.
package standin

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

private val branchSeed by lazy { JSONObject(File("stubs/standin/legacy-branches.json").readText()) }

private fun JSONObject.of(key: String, lang: String) = getJSONObject(key).optString(lang, getJSONObject(key).getString("en"))

/** Adds the branches endpoint. */
internal fun LegacyStandInServer.installBranchRoutes() {
    route("GET", "/([^/]+)/V1/crocoit/branches") { request, match ->
        val lang = if (match.groupValues[1].startsWith("ar")) "ar" else "en"
        val type = request.query["type"].orEmpty()
        val types = branchSeed.getJSONArray("types").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        if (type.isNotEmpty() && types.none { it.getString("value") == type }) return@route error(400, "Unknown pharmacy type $type")
        val branches = branchSeed.getJSONArray("branches").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .filter { branch -> type.isEmpty() || (0 until branch.getJSONArray("types").length()).any { branch.getJSONArray("types").getString(it) == type } }
        // By city (the type picker's answer), and as one list (the all-branches screen's).
        val cities = branches.groupBy { it.of("city", lang) }.map { (city, inCity) ->
            JSONObject().put("text", city).put("pharmacies", JSONArray(inCity.map { branch ->
                JSONObject().put("id", branch.getString("id")).put("label", branch.of("label", lang)).put("in_stock", true)
                    .put("latitude", branch.getString("latitude")).put("longitude", branch.getString("longitude"))
                    .put("telephone", branch.getString("telephone"))
                    .put("address", JSONObject().put("city", city).put("region", city).put("street", JSONArray().put(branch.of("street", lang))))
            }))
        }
        LegacyStandInServer.Response(
            200,
            JSONObject()
                .put("types", JSONArray(types.map { JSONObject().put("value", it.getString("value")).put("label", it.of("label", lang)) }))
                .put("cities", JSONArray(cities))
                .put("branches", JSONArray(branches.map {
                    JSONObject().put("value", it.getString("id")).put("address", "${it.of("label", lang)}, ${it.of("street", lang)}")
                        .put("latitude", it.getString("latitude")).put("longitude", it.getString("longitude"))
                }))
        )
    }
}
