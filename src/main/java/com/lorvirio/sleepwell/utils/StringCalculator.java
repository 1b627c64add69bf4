package com.lorvirio.sleepwell.utils;

public class StringCalculator {

    // Applies the operator with b as the left operand and a as the right operand
    public static int applyOperator(int a, int b, char operator) {
        switch (operator) {
            case '+':
                return b + a;
            case '-':
                return b - a;
            case '*':
                return b * a;
            case '/':
                // A zero right operand throws, and other quotients truncate toward zero. For
                // example, applyOperator(2, 7, '/') gives 3.
                if (a == 0)
                    throw new ArithmeticException("Division by zero");
                return b / a;
            // Any other operator returns 0 instead of failing.
            default:
                return 0;
        }
    }
}
