// Stand-in (androidx.navigation internals under an R8 name, named by the merged j7 class and the
// navigation back-stack entry): the provider of back-stack entries' view-model stores.
package androidx.navigation

interface o
