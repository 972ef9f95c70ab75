// Stand-in for the Capacitor community SQLite plugin (npm @capacitor-community/sqlite, no Maven artifact): registered, offers nothing.
package com.getcapacitor.community.database.sqlite;

import com.getcapacitor.Plugin;

public class CapacitorSQLite extends Plugin { }
