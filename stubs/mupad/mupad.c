/*
 * Stand-in for the MuPAD kernel's native side; it is not MuPAD.
 * In real use MuPAD embeds the JVM and answers the native calcMuPAD(String)
 * of Prog, TestCallBack, SimpleCalculator, mucs_2 and mucs.mucs_2 itself.
 * Here one small evaluator answers all of them: integer arithmetic with
 * + - * / ^, unary minus and parentheses. What it can't evaluate (symbols,
 * solve(...), an inexact division, a syntax error) comes back unevaluated,
 * as the input text.
 * Load it with java -agentpath:<this library>: HotSpot looks native methods
 * up in agent libraries, so no class has to load it.
 */
#include <jni.h>
#include <ctype.h>
#include <limits.h>
#include <stdio.h>

typedef struct { const char *p; int ok; } parser;

static long long expr(parser *s);
static long long unary(parser *s);

static void skip(parser *s) { while (isspace((unsigned char) *s->p)) s->p++; }

/* number | ( expr ) */
static long long primary(parser *s) {
  long long v = 0;
  skip(s);
  if (*s->p == '(') {
    s->p++;
    v = expr(s);
    skip(s);
    if (*s->p == ')') s->p++; else s->ok = 0;
    return v;
  }
  if (!isdigit((unsigned char) *s->p)) { s->ok = 0; return 0; }
  while (isdigit((unsigned char) *s->p))
    if (__builtin_mul_overflow(v, 10, &v) || __builtin_add_overflow(v, *s->p++ - '0', &v)) s->ok = 0;
  return v;
}

/* primary [^ unary], right associative */
static long long power(parser *s) {
  long long base = primary(s), e, v = 1;
  skip(s);
  if (*s->p != '^') return base;
  s->p++;
  e = unary(s);
  if (e < 0) { s->ok = 0; return 0; }
  while (e > 0 && s->ok) {
    if ((e & 1) && __builtin_mul_overflow(v, base, &v)) s->ok = 0;
    e >>= 1;
    if (e && __builtin_mul_overflow(base, base, &base)) s->ok = 0;
  }
  return v;
}

/* - unary | power */
static long long unary(parser *s) {
  long long v;
  skip(s);
  if (*s->p != '-') return power(s);
  s->p++;
  if (__builtin_sub_overflow(0, unary(s), &v)) s->ok = 0;
  return v;
}

/* unary {(*|/) unary}; a division must be exact */
static long long term(parser *s) {
  long long v = unary(s), w;
  for (;;) {
    char op;
    skip(s);
    op = *s->p;
    if (op != '*' && op != '/') return v;
    s->p++;
    w = unary(s);
    if (op == '*') { if (__builtin_mul_overflow(v, w, &v)) s->ok = 0; }
    else if (w == 0 || (w == -1 && v == LLONG_MIN) || v % w != 0) s->ok = 0;
    else v /= w;
  }
}

/* term {(+|-) term} */
static long long expr(parser *s) {
  long long v = term(s), w;
  for (;;) {
    char op;
    skip(s);
    op = *s->p;
    if (op != '+' && op != '-') return v;
    s->p++;
    w = term(s);
    if (op == '+' ? __builtin_add_overflow(v, w, &v) : __builtin_sub_overflow(v, w, &v)) s->ok = 0;
  }
}

static jstring calc(JNIEnv *env, jstring input) {
  const char *text;
  parser s;
  long long v;
  char out[32];
  if (input == NULL) return NULL;
  text = (*env)->GetStringUTFChars(env, input, NULL);
  s.p = text;
  s.ok = 1;
  v = expr(&s);
  skip(&s);
  if (*s.p != '\0') s.ok = 0;
  (*env)->ReleaseStringUTFChars(env, input, text);
  if (!s.ok) return input; /* unevaluated */
  snprintf(out, sizeof out, "%lld", v);
  return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) { return 0; }

JNIEXPORT jstring JNICALL Java_Prog_calcMuPAD(JNIEnv *env, jclass c, jstring q) { return calc(env, q); }
JNIEXPORT jstring JNICALL Java_TestCallBack_calcMuPAD(JNIEnv *env, jclass c, jstring q) { return calc(env, q); }
JNIEXPORT jstring JNICALL Java_SimpleCalculator_calcMuPAD(JNIEnv *env, jclass c, jstring q) { return calc(env, q); }
JNIEXPORT jstring JNICALL Java_mucs_12_calcMuPAD(JNIEnv *env, jclass c, jstring q) { return calc(env, q); }
JNIEXPORT jstring JNICALL Java_mucs_mucs_12_calcMuPAD(JNIEnv *env, jclass c, jstring q) { return calc(env, q); }
