package com.tordato.topsmenu.data.sdk

/**
 * Data source of the tops menu (data-collection notice) SDK list. The tops-menu module's code is
 * not in this tree; only this constructor is named (DependencyProvider kind 16, which no caller
 * asks for).
 */
class SdkDataSource
