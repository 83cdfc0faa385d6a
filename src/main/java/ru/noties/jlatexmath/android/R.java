package ru.noties.jlatexmath.android;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int jlmv_alignHorizontal = 2130969366;
        public static final int jlmv_alignVertical = 2130969367;
        public static final int jlmv_background = 2130969368;
        public static final int jlmv_latex = 2130969369;
        public static final int jlmv_textColor = 2130969370;
        public static final int jlmv_textSize = 2130969371;

        private attr() {
        }
    }

    public static final class id {
        public static final int center = 2131362152;
        public static final int end = 2131362796;
        public static final int start = 2131364357;

        private id() {
        }
    }

    public static final class styleable {
        public static final int JLatexMathView_jlmv_alignHorizontal = 0;
        public static final int JLatexMathView_jlmv_alignVertical = 1;
        public static final int JLatexMathView_jlmv_background = 2;
        public static final int JLatexMathView_jlmv_latex = 3;
        public static final int JLatexMathView_jlmv_textColor = 4;
        public static final int JLatexMathView_jlmv_textSize = 5;
        public static final int[] JLatexMathView = new int[]{2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371};

        private styleable() {
        }
    }
}
