// Koin's Scope under the R8 short name the tree uses, handing on to the served koin-core.
package org.koin.core.scope

typealias a = Scope
