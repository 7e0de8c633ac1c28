package com.cyleren;

/** One of the SDK's component graphs, as ComponentRegistry hands them out (Defaults names the default one). */
public interface Component {
}
