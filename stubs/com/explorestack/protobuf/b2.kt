// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package com.explorestack.protobuf

interface b2
