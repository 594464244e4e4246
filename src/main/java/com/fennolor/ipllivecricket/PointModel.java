package com.fennolor.ipllivecricket;

/**
 * The answer type that PointTableActivity's unused call is declared with.
 */
public class PointModel {
}
