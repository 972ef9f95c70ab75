// Stand-in for the Capacitor SQLite plugin (com.getcapacitor.community.database.sqlite; it ships only in npm): a plugin with no calls, as no web app runs.
package com.getcapacitor.community.database.sqlite;

import com.getcapacitor.Plugin;

public class CapacitorSQLite extends Plugin {
}
