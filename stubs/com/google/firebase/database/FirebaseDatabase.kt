// Stand-in for Firebase Realtime Database (a server; the SDK is not served here): only the members
// the app calls. The database is a JSON tree read from `database.json` in the folder named by the
// system property `firebase.database.dir` (or the environment variable FIREBASE_DATABASE_DIR);
// without it every node is empty.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

/** Marks a class whose unknown JSON properties are skipped when it is read (as the mapper here always does). */
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties

class FirebaseDatabase private constructor() {
    fun getReference(path: String) = DatabaseReference(path.split('/').filter { it.isNotEmpty() })

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseDatabase()
    }
}

class DatabaseReference internal constructor(private val keys: List<String>) {
    /** Reads the node now, from the JSON file as it is at this moment. */
    fun get(): Task<DataSnapshot> = try {
        val dir = System.getProperty("firebase.database.dir") ?: System.getenv("FIREBASE_DATABASE_DIR")
        val file = dir?.let { File(it, "database.json") }
        var node: JsonElement? = if (file != null && file.exists()) JsonParser.parseString(file.readText()) else null
        for (key in keys) node = when {
            node == null || node.isJsonNull -> null
            node.isJsonObject -> node.asJsonObject.get(key)
            node.isJsonArray -> key.toIntOrNull()?.let { i -> node!!.asJsonArray.takeIf { i < it.size() }?.get(i) }
            else -> null
        }
        // The task is already complete when it is returned, unlike the SDK, whose get() completes
        // later from the server or its cache.
        Tasks.forResult(DataSnapshot(node?.takeUnless { it.isJsonNull }))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class DataSnapshot internal constructor(private val node: JsonElement?) {
    /** The value as the SDK gives it: Long or Double, String, Boolean, Map, List, or null. */
    val value: Any? get() = node?.let(::plain)

    /** The node mapped onto the fields of [type]. */
    fun <T> getValue(type: Class<T>): T? = node?.let { Gson().fromJson(it, type) }

    private fun plain(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject -> e.asJsonObject.entrySet().associate { it.key to plain(it.value) }
        e.isJsonArray -> e.asJsonArray.map(::plain)
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isString -> e.asString
        else -> e.asBigDecimal.let { if (it.scale() <= 0 || it.stripTrailingZeros().scale() <= 0) it.toLong() else it.toDouble() }
    }
}
