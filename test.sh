# t1 fits in the order the model does not list, t2 stops before c, t3 has nothing enabled.
rm -f target/*.csv
mvn -q compile exec:java -Dexec.args="example/model.json example/log.xes"
[ "$(cat target/paliacc.txt)" = 0.3333333333333333 ] && [ "$(sort -u target/*.csv | tr '\n' ' ')" = "t1,1 t2,0 t3,0 " ] || exit 1
echo "1 passed, 0 failed"
