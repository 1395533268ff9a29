/*
 * Single-method callback receiving one untyped value; usable as a lambda.
 */
package com.wf.message;

public interface Visitor
{
  void accept(Object value);
}
