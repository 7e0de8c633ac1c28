package com.ironsource.adqualitysdk.sdk.i

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * The measurement SDK's legacy database helper (under the name the optimizer gave it): the old
 * database a migration reads its name from; its schema is its subclass's.
 */
abstract class m7(context: Context?, name: String?, version: Int) : SQLiteOpenHelper(context, name, null, version)
