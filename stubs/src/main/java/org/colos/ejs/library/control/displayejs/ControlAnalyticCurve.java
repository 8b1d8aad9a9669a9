/*
 * Stand-in (stubs/) for the runtime library's ControlAnalyticCurve, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleUnaryOperator;
import java.util.function.ToDoubleFunction;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A curve in the plot: its variable runs over [min, max] at the given number of points, and each
 * point is (functionx, functiony). Points that are not finite are left out.
 */
public class ControlAnalyticCurve extends ControlElement {
  private final InteractivePoligon curve = new InteractivePoligon();
  private int points = 2;
  private double min, max;
  private String variable = "";
  private Function functionX = names -> Double.NaN, functionY = functionX;

  @Override
  public Object getObject() {
    return curve;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "points": points = (int) toDouble(value); break;
      case "min": min = toDouble(value); break;
      case "max": max = toDouble(value); break;
      case "variable": variable = value.toString(); break;
      case "functionx": functionX = new Parser(value.toString()).parse(); break;
      case "functiony": functionY = new Parser(value.toString()).parse(); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    List<double[]> sampled = new ArrayList<>();
    for (int i = 0; i < points; i++) {
      double t = points == 1 ? min : min + i * (max - min) / (points - 1);
      ToDoubleFunction<String> names = name -> name.equals(variable) ? t : variable(name);
      double x = functionX.of(names), y = functionY.of(names);
      if (Double.isFinite(x) && Double.isFinite(y)) sampled.add(new double[] {x, y});
    }
    curve.points = sampled.toArray(new double[0][]);
  }

  /** A function of named values. */
  private interface Function {
    double of(ToDoubleFunction<String> names);
  }

  /** Reads numbers, names, + - * /, parentheses, Math.abs and Math.sqrt. */
  private static final class Parser {
    private final String text;
    private int at;

    Parser(String text) {
      this.text = text.replace(" ", "");
    }

    Function parse() {
      Function function = sum();
      if (at < text.length()) throw new IllegalArgumentException("Cannot read " + text + " at " + at);
      return function;
    }

    private boolean eat(char c) {
      if (at < text.length() && text.charAt(at) == c) {
        at++;
        return true;
      }
      return false;
    }

    private Function sum() {
      Function function = product();
      while (true) {
        Function left = function;
        if (eat('+')) {
          Function right = product();
          function = names -> left.of(names) + right.of(names);
        } else if (eat('-')) {
          Function right = product();
          function = names -> left.of(names) - right.of(names);
        } else {
          return function;
        }
      }
    }

    private Function product() {
      Function function = unary();
      while (true) {
        Function left = function;
        if (eat('*')) {
          Function right = unary();
          function = names -> left.of(names) * right.of(names);
        } else if (eat('/')) {
          Function right = unary();
          function = names -> left.of(names) / right.of(names);
        } else {
          return function;
        }
      }
    }

    private Function unary() {
      if (eat('-')) {
        Function operand = unary();
        return names -> -operand.of(names);
      }
      if (eat('(')) {
        Function inner = sum();
        if (!eat(')')) throw new IllegalArgumentException("Missing ) in " + text);
        return inner;
      }
      int start = at;
      while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || "._".indexOf(text.charAt(at)) >= 0)) at++;
      String token = text.substring(start, at);
      if (token.isEmpty()) throw new IllegalArgumentException("Cannot read " + text + " at " + at);
      if (Character.isDigit(token.charAt(0)) || token.charAt(0) == '.') {
        double number = Double.parseDouble(token);
        return names -> number;
      }
      if (eat('(')) {
        DoubleUnaryOperator math = token.equals("Math.abs") ? Math::abs : token.equals("Math.sqrt") ? Math::sqrt : null;
        if (math == null) throw new IllegalArgumentException("Unknown function " + token);
        Function argument = sum();
        if (!eat(')')) throw new IllegalArgumentException("Missing ) in " + text);
        return names -> math.applyAsDouble(argument.of(names));
      }
      return names -> names.applyAsDouble(token);
    }
  }
}
